package app.data;

public interface LogDao {
}
