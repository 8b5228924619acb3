package ca.telvato.oshanswers.model;

/**
 * One row of a topic list: an icon (0 for none) and a title. The third constructor argument is
 * passed as true by every list and read by none.
 */
public class RowItemMain {

    private int imageId;
    private String title;

    public RowItemMain(int imageId, String title, boolean shown) {
        this.imageId = imageId;
        this.title = title;
    }

    public int getImageId() {
        return imageId;
    }

    public String getTitle() {
        return title;
    }
}
