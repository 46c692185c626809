package app.data;

public interface QuizDao {
}
