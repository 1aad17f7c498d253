// Stand-in for the maker's picselect library: one media-store item (path, content uri, duration in ms, type) and its tick.
package com.valtaza.picselect.entity;

import com.valtaza.picselect.constants.MediaType;

import java.io.Serializable;

public class SelectMediaEntity implements Serializable {
    private String path;
    private String uri;
    private boolean checked;
    private long duration;
    private MediaType.Type type;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getUri() { return uri; }
    public void setUri(String uri) { this.uri = uri; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public MediaType.Type getType() { return type; }
    public void setType(MediaType.Type type) { this.type = type; }
}
