/*
 * Builds one PhotoViewerFragment for each entry in the gallery's photo file array, pairing it with
 * the title and caption at the same index. Live fragments are tracked by position through weak
 * references, so the gallery can reach the fragment on screen without keeping destroyed ones
 * alive.
 */
package net.mivorio.dev223027.app264171;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import net.mivorio.dev223027.app2641712015.R;

public final class GalleryPagerAdapter extends FragmentStatePagerAdapter {
    final Gallery21938 owner;
    /**
     * When a page is destroyed its entry is cleared, not removed, so getExistingFragment returns
     * null for that position.
     */
    private Map<Integer, WeakReference<Fragment>> fragmentRefs = new HashMap<>();

    public GalleryPagerAdapter(Gallery21938 gallery, FragmentManager fm) {
        super(fm);
        this.owner = gallery;
    }

    public final Fragment getExistingFragment(int pos) {
        WeakReference<Fragment> wr = this.fragmentRefs.get(pos);
        if (wr != null) {
            return wr.get();
        }
        return null;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        WeakReference<Fragment> wr = this.fragmentRefs.get(position);
        if (wr != null) {
            wr.clear();
        }
    }

    @Override
    public final int getCount() {
        // The count comes from the file array alone, so the title and caption arrays must be at
        // least as long, or getItem will index past their end for high positions.
        return this.owner.getResources().getStringArray(R.array.Gallery21938_photo_files).length;
    }

    @Override
    public final Fragment getItem(int position) {
        Resources resources = this.owner.getResources();
        if (resources != null) {
            String[] images = resources.getStringArray(R.array.Gallery21938_photo_files);
            String[] titles = resources.getStringArray(R.array.Gallery21938_photo_titles);
            String[] captions = resources.getStringArray(R.array.Gallery21938_photo_captions);
            if (images != null && titles != null && captions != null) {
                // For example, an entry cat.jpg becomes the asset path
                // Gallery21938/gallery_264171_223027_21938/cat.jpg. visible and viewerMode are
                // read only when the fragment is created, so later changes do not reach existing
                // fragments.
                return PhotoViewerFragment.newInstance("Gallery21938/gallery_264171_223027_21938/" + images[position],
                        titles[position], captions[position], this.owner.visible, this.owner.viewerMode);
            }
        }
        return null;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        if (fragment != null) {
            PhotoViewerFragment f = (PhotoViewerFragment) fragment;
            WeakReference<Fragment> wr = this.fragmentRefs.get(position);
            if (wr != null) {
                wr.clear();
            }
            this.fragmentRefs.put(position, new WeakReference<>(f));
        }
        return fragment;
    }
}
