package app.data;

public interface CouponDao {
}
