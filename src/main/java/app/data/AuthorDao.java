package app.data;

public interface AuthorDao {
}
