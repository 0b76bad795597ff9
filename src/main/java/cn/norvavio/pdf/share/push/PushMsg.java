package cn.norvavio.pdf.share.push;

/**
 * A push message that points at a file and says how to open it.
 */
public class PushMsg {
    private final String filePath;
    private final String openMode;

    public PushMsg(String filePath, String openMode) {
        this.filePath = filePath;
        this.openMode = openMode;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getOpenMode() {
        return openMode;
    }
}
