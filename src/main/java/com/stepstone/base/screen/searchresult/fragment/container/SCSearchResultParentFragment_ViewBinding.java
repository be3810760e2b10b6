/*
 * Binds the fragment's toolbar and toolbar progress bar from its inflated view, and nulls both
 * fields again on unbind.
 */
package com.stepstone.base.screen.searchresult.fragment.container;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar;

import butterknife.internal.Utils;

import app.resourceids.ViewIds;

public class SCSearchResultParentFragment_ViewBinding implements Unbinder {
  private SCSearchResultParentFragment target;

  public SCSearchResultParentFragment_ViewBinding(SCSearchResultParentFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, and the error message names
    // the field.
    target.toolbar = Utils.findRequiredViewAsType(source, ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarProgressBar = Utils.findRequiredViewAsType(source, ViewIds.toolbar_progress_bar, "field 'toolbarProgressBar'", SCDelayedProgressBar.class);
  }

  @Override
  public void unbind() {
    SCSearchResultParentFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarProgressBar = null;
  }
}
