/*
 * Describes one picture entry: a display path, a file path and two flags, isBind and isPic. Until
 * set, the paths are null and the flags false. Nothing here keeps the two paths consistent.
 */
package com.qf.suji.entity;

public class PicShowInfo {
    private String showPath;
    private String filePath;
    private boolean isBind;
    private  boolean isPic;

    public String getShowPath() {
        return showPath;
    }

    public void setShowPath(String showPath) {
        this.showPath = showPath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isBind() {
        return isBind;
    }

    public void setBind(boolean bind) {
        this.isBind = bind;
    }

    public boolean isPic() {
        return isPic;
    }

    public void setPic(boolean pic) {
        isPic = pic;
    }
}
