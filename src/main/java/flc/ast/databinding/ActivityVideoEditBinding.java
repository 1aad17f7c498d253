/*
 * Holds the video-edit layout's fifteen views as final fields, set once in the constructor: a
 * container, a VideoView, three seek bars, three ImageViews and seven TextViews. The mapper passes
 * slots 4, 1, 6, 11, 9, 7, 12, 15, 16, 13, 14, 10, 3, 8 and 5, in parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityVideoEditBinding extends ViewDataBinding {
    public final StkRelativeLayout relativeLayout;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final AppCompatSeekBar seekBar1;
    public final AppCompatSeekBar seekBar2;
    /**
     * seekBar is a plain SeekBar, while seekBar1 and seekBar2 are AppCompatSeekBar; since
     * AppCompatSeekBar extends SeekBar, code typed as SeekBar accepts all three.
     */
    public final SeekBar seekBar;
    public final TextView tvBitrate;
    public final TextView textSize;
    public final TextView textResolution;
    public final TextView tvOriginalSize;
    public final TextView tvOriginalResolution;
    public final TextView tvQuality;
    /**
     * textView is an ImageView, not a TextView.
     */
    public final ImageView textView;
    public final TextView textTime;
    public final VideoView videoView;

    /**
     * Seven of the fifteen parameters are TextViews, so swapping two of them compiles and runs
     * with their texts exchanged.
     */
    public ActivityVideoEditBinding(DataBindingComponent _bindingComponent, View _root,
        StkRelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, AppCompatSeekBar seekBar1,
        AppCompatSeekBar seekBar2, SeekBar seekBar, TextView tvBitrate, TextView textSize,
        TextView textResolution, TextView tvOriginalSize, TextView tvOriginalResolution, TextView tvQuality,
        ImageView textView, TextView textTime, VideoView videoView) {
        super((Object) _bindingComponent, _root, 0);
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar = seekBar;
        this.tvBitrate = tvBitrate;
        this.textSize = textSize;
        this.textResolution = textResolution;
        this.tvOriginalSize = tvOriginalSize;
        this.tvOriginalResolution = tvOriginalResolution;
        this.tvQuality = tvQuality;
        this.textView = textView;
        this.textTime = textTime;
        this.videoView = videoView;
    }
}
