package app.data;

public interface DownloadDao {
}
