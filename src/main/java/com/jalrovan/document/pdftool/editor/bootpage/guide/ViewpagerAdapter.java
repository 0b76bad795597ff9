/*
 * Pages a list of ImageViews. Each page adds the image at its position to the container and
 * returns that same view as its key, which is why isViewFromObject can compare by identity.
 */
package com.jalrovan.document.pdftool.editor.bootpage.guide;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class ViewpagerAdapter extends PagerAdapter {

    private List<ImageView> images;

    public ViewpagerAdapter(List<ImageView> images) {
        // Keeps the caller's list, so the pages are whatever the caller put in it.
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(images.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(images.get(position));
        return images.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
	
}
