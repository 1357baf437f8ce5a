package app.files.picker.model;

/** One level of the file browser's path bar: the folder's name and its path. */
public class PathItem {
    public String name;
    public String path;

    /**
     * Both values are stored as given; nothing checks that name matches path.
     */
    public PathItem(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
