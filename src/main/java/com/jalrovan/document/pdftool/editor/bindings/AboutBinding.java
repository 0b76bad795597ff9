/*
 * Keeps a bit mask of pending changes and rebinds two text views from the current UpdateInfo when
 * executeBindings runs. setVersion and invalidateAll set bits and request a rebind.
 * executeBindings reads and clears the mask under the same lock, so a change made during a pass
 * stays pending for the next one.
 */
package com.jalrovan.document.pdftool.editor.bindings;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pdf.editor.R;
import com.jalrovan.document.pdftool.editor.bootpage.version.UpdateInfo;

/**
 * Binds an UpdateInfo into the about layout: the version name goes into the title and the download
 * URL into the second text view.
 */
public class AboutBinding extends VersionBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Bit 1 means the version changed and bit 2 means every view must be rebound; read and written
	 * only under this object's lock.
	 */
	private long mDirtyFlags;
	private final ScrollView mboundView0;
	private final AppCompatTextView mboundView1;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.logo, 3);
		sViewsWithIds.put(R.id.companyInfo, 4);
		sViewsWithIds.put(R.id.copyright, 5);
	}

	public AboutBinding(DataBindingComponent dataBindingComponent, View view) {
		// mapBindings collects six views, and the three found by id go to indices 3 to 5 as listed
		// in sViewsWithIds.
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
	}

	@Override
	public void setVersion(UpdateInfo version) {
		mVersion = version;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		// 29: binding id of the version variable
		notifyPropertyChanged(29);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long allDirtyFlags;
		synchronized (this) {
			allDirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		UpdateInfo version = mVersion;
		String subName = null;
		String mainName = null;
		// Either bit triggers a rebind: after setVersion the mask is 1, after invalidateAll it is
		// 2, and both 1 & 3 and 2 & 3 are non-zero. With a null version both texts are set to
		// null.
		long dirtyFlags = allDirtyFlags & 3L;
		if (dirtyFlags != 0L) {
			if (version != null) {
				subName = version.getDownloadUrl();
				mainName = version.getVersionName();
			}
		}
		if (dirtyFlags != 0L) {
			TextViewBindingAdapter.setText(this.title, mainName);
			TextViewBindingAdapter.setText(this.mboundView1, subName);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so a pending bit 1 is replaced; bit 2 alone still rebinds
			// every view.
			mDirtyFlags = 2L;
		}
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int id, Object value) {
		boolean ret = true;
		if (29 == id) {
			setVersion((UpdateInfo) value);
		} else {
			ret = false;
		}
		return ret;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	private AboutBinding(DataBindingComponent component, View view, Object[] objs) {
		super(component, view, 0, (AppCompatTextView) objs[2], null, null, (TextView) objs[3], (TextView) objs[4], (TextView) objs[5]);
		// invalidateAll at the end of the constructor overwrites this with 2, so the first pass
		// sets both texts.
		this.mDirtyFlags = -1L;
		super.title.setTag(null);
		this.mboundView0 = (ScrollView) objs[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (AppCompatTextView) objs[1];
		this.mboundView1.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
}
