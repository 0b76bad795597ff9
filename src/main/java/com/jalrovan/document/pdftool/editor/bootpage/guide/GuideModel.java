/*
 * Drives a three-page intro pager. setup converts the dot sizes, builds one image per drawable in
 * pageImageIds plus a matching indicator dot, and hands the images to a ViewpagerAdapter. When the
 * page changes, onPageSelected switches between the subtitle and the header and enables only the
 * current page's dot. The binding is held weakly, so it stays reachable only while the owning
 * activity keeps its own reference.
 */
package com.jalrovan.document.pdftool.editor.bootpage.guide;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.norvavio.pdf.share.ui.activity.BaseActivity;
import cn.norvavio.pdf.share.ui.viewmodel.BaseViewModel;
import cn.norvavio.pdf.share.util.CommonUtils;

import com.facebook.R;
import com.jalrovan.document.pdftool.editor.bindings.PagerLayoutBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GuideModel extends BaseViewModel<BaseActivity> implements ViewPager.OnPageChangeListener {

	/**
	 * Sizes start in dp and are replaced by pixel values in setup, so setup must run only once; a
	 * second call converts them again and adds a second set of dots.
	 */
	private int dotWidth = 7;
	private int dotMargin = 7;
	private List<ImageView> pageImages = new ArrayList<>();
	private WeakReference<PagerLayoutBinding> bindingRef;
	private int[] pageImageIds = new int[] {R.drawable.info, R.drawable.inline, R.drawable.italic};

	public GuideModel(BaseActivity activity, PagerLayoutBinding binding) {
		super(activity);
		this.bindingRef = new WeakReference<>(binding);
	}

	private void addIndicators() {
		ImageView pageImage;
		View dot;
		// Adds one page image and one dot view for each entry in pageImageIds. Dots after the first
		// start disabled, so only dot 0 shows as current before any page is selected.
		for (int index = 0; index < pageImageIds.length; index++) {
			// LayoutParams için object oluşturuyoruz
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dotWidth, dotWidth);
			pageImage = new ImageView(getActivity());
			dot = new View(getActivity());
			pageImage.setImageResource(pageImageIds[index]);
			pageImage.setScaleType(ImageView.ScaleType.FIT_XY);
			pageImages.add(pageImage);
			dot.setBackgroundResource(com.pdf.editor.R.drawable.ln_native);
			if (index != 0) {
				layoutParams.leftMargin = dotMargin;
				dot.setEnabled(false);
			}
			dot.setLayoutParams(layoutParams);
			// onPageSelected reads dots back by index, so dot i must be child i of container.
			bindingRef.get().container.addView(dot);
		}
	}

	private void initPager() {
		ViewpagerAdapter adapter = new ViewpagerAdapter(pageImages);
		bindingRef.get().pager.setAdapter(adapter);
		bindingRef.get().pager.setOnPageChangeListener(this);
	}

	@Override
	public void onPageSelected(int pos) {
		// Pages 0 and 1 show the subtitle with their own text and hide the header. Page 2 shows
		// the header and makes the subtitle invisible, keeping its space.
		if (pos == 0) {
			bindingRef.get().header.setVisibility(View.GONE);
			bindingRef.get().subtitleView.setVisibility(View.VISIBLE);
			bindingRef.get().subtitleView.setText(R.string.Widget_AppCompat_Light_ActionMode_Inverse);
		} else if (pos == 1) {
			bindingRef.get().header.setVisibility(View.GONE);
			bindingRef.get().subtitleView.setVisibility(View.VISIBLE);
			bindingRef.get().subtitleView.setText(R.string.Widget_AppCompat_Light_ActivityChooserView);
		} else if (pos == 2) {
			bindingRef.get().header.setVisibility(View.VISIBLE);
			bindingRef.get().subtitleView.setVisibility(View.INVISIBLE);
		}
		// For example, pos 1 leaves dots 0 and 2 disabled and dot 1 enabled.
		for (int i = 0; i < pageImageIds.length; i++) {
			// indicator dots diziliyor
			bindingRef.get().container.getChildAt(i).setEnabled(i == pos);
		}
	}

	public void setup() {
		dotWidth = CommonUtils.dpToPx(getActivity(), dotWidth);
		dotMargin = CommonUtils.dpToPx(getActivity(), dotMargin);
		addIndicators();
		// The adapter shares the pageImages list, so addIndicators must fill it first.
		initPager();
	}

	@Override
    public void onPageScrollStateChanged(int state) {  
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
	
}
