package app.data;

public interface FeedDao {
}
