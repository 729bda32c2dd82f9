/*
 * Builds one gallery page from its arguments bundle: the texts, the panel state, the photo and its
 * gestures. The photo comes from the gallery's shared loader, either at once from its cache or
 * later through onLoaded. Single-finger touches fall through to the ImageView, whose click calls
 * the gallery's toggleCaptions. Two-finger touches go to a TwoFingerGestureDetector, which calls
 * onScale to change the image matrix. The fragment assumes its activity is a Gallery21938.
 */
package net.mivorio.dev223027.app264171;

import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.mivorio.dev223027.app2641712015.R;

/**
 * One gallery page: the photo, which a tap and a pinch reach, and its title and caption panel.
 */
public class PhotoViewerFragment extends Fragment
        implements BitmapCallback, TwoFingerListener, View.OnClickListener, View.OnTouchListener {
    /**
     * Left package-visible so the gallery can slide it from toggleCaptions.
     */
    SlidingPanel panel;
    private ImageView photo;
    private TwoFingerGestureDetector detector;

    public static PhotoViewerFragment newInstance(String imagePath, String title, String caption,
            boolean visible, boolean viewerMode) {
        PhotoViewerFragment fragment = new PhotoViewerFragment();
        // The values are kept as fragment arguments, which the framework keeps when it rebuilds
        // the fragment; the gallery also reads "imagePath" back from here.
        Bundle args = new Bundle();
        args.putString("imagePath", imagePath);
        args.putString("title", title);
        args.putString("caption", caption);
        args.putBoolean("visible", visible);
        args.putBoolean("viewerMode", viewerMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        View view = inflater.inflate(R.layout.photo_page, container, false);
        ((TextView) view.findViewById(R.id.title)).setText(args.getString("title"));
        ((TextView) view.findViewById(R.id.caption)).setText(args.getString("caption"));
        panel = (SlidingPanel) view.findViewById(R.id.panel);
        // The page starts in the gallery's visible state as it was when the page was made, so a
        // page built after a tap matches the others.
        panel.slide(args.getBoolean("visible"), false);
        photo = (ImageView) view.findViewById(R.id.photo);
        // Click and touch listeners sit on the same view; onTouch returns false for single-finger
        // events, so the click still happens.
        photo.setOnClickListener(this);
        photo.setOnTouchListener(this);
        // The detector is made per view, so a rebuilt view gets a fresh gesture state.
        detector = new TwoFingerGestureDetector(getActivity(), this);
        // load returns the cached drawable at once, or null and then, later on the main thread,
        // calls onLoaded; a cached hit doesn't call onLoaded.
        BitmapDrawable cached = ((Gallery21938) getActivity()).bitmapLoader.load(args.getString("imagePath"), this);
        if (cached != null) {
            photo.setImageDrawable(cached);
        }
        return view;
    }

    @Override
    public void onLoaded(BitmapDrawable bitmapDrawable) {
        photo.setImageDrawable(bitmapDrawable);
    }

    @Override
    public void onClick(View view) {
        ((Gallery21938) getActivity()).toggleCaptions();
    }

    /** Two fingers go to the detector alone; one finger still taps, and swipes turn the page. */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only the detector's accepted second-finger down triggers the cancel; later two-finger
        // events are just consumed.
        if (detector.onTouchEvent(event) && event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            // A second finger makes the touch a pinch, so the photo's pending tap is cancelled.
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            view.onTouchEvent(cancel);
            // The copy from obtain is recycled here, and the original event stays with the
            // framework.
            cancel.recycle();
        }
        // Returning true consumes every multi-pointer event, so the ImageView never treats a pinch
        // as a click.
        return event.getPointerCount() > 1;
    }

    /** Scales the photo by the ratio of the spans about the fingers' midpoint. */
    @Override
    public boolean onScale(TwoFingerGestureDetector detector) {
        // Example: fingers moving from 100 px apart to 200 px apart give 200 / 100 = 2, doubling
        // the size.
        float scale = detector.getCurrentSpan() / detector.getPreviousSpan();
        // Copied so the new scale builds on the current zoom rather than replacing it.
        Matrix matrix = new Matrix(photo.getImageMatrix());
        matrix.postScale(scale, scale, detector.focusX, detector.focusY);
        // An ImageView uses the image matrix only under ScaleType.MATRIX, so this switch is needed
        // before the matrix shows.
        photo.setScaleType(ImageView.ScaleType.MATRIX);
        photo.setImageMatrix(matrix);
        return true;
    }
}
