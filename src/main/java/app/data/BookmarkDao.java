package app.data;

public interface BookmarkDao {
}
