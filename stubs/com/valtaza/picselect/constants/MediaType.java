// Stand-in for the maker's picselect library: the media kinds of a picked item.
package com.valtaza.picselect.constants;

public class MediaType {
    public enum Type { IMAGE, VIDEO }
}
