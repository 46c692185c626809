package app.data;

public interface LadderDataSource {
}
