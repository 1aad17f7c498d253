/*
 * Holds the more-info layout's title bar as a final field, set once by the constructor, and
 * reports 0 observed fields to the base binding.
 */
package com.valtaza.more.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

public abstract class ActivityMoreCommonMoreInfoBinding extends ViewDataBinding {
  public final TitleBar titleBar;

  public ActivityMoreCommonMoreInfoBinding(DataBindingComponent _bindingComponent, View _root,
      TitleBar titleBar) {
    super((Object) _bindingComponent, _root, 0);
    this.titleBar = titleBar;
  }
}
