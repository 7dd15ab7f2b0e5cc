package com.lanretro.rover.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.util.AttributeSet;
import android.view.View;

import com.lanretro.rover.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Use GIFAnimationView to show a GIF animation.
 * The GIF is read from the raw resource given by the view's styled attribute in the layout xml.
 * The gif will be auto played if this view has been set into layout file UI.
 */
public class GifAnimationView extends View {
  //if not set any delay time to gif, use it as the default delay(in ms)
  private static final int DEFAULT_DURATION_IN_MS = 500;
  private Movie mMovie;
  private long mLastStartTime;

  /**
   * This constructor skips init, so a view created in code has no movie and measures 0x0.
   */
  public GifAnimationView(Context context) {
    super(context);
  }

  public GifAnimationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public GifAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    //draw the GIF on a software layer
    setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.GifAnimationView, 0, 0);
    try {
      //first attribute of the styleable holds the raw GIF resource
      int res = typedArray.getResourceId(0, 0);
      // Id 0 means the attribute is absent. mMovie then stays null and the view measures 0x0 and
      // draws nothing.
      if (res != 0) {
        InputStream imgIn = getContext().getResources().openRawResource(res);
        try {
          mMovie = Movie.decodeStream(imgIn);
        } finally {
          //closed any exceptions then ignore it
          try {
            imgIn.close();
          } catch (IOException e) {
          }
        }
      }
    } finally {
      typedArray.recycle();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (mMovie == null) {
      setMeasuredDimension(0, 0);
    } else {
      setMeasuredDimension(mMovie.width(), mMovie.height());
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (mMovie != null) {
      final long currentTime = System.currentTimeMillis();
      // The first drawn frame fixes the start time, and later frames measure elapsed time from it.
      mLastStartTime = 0L == mLastStartTime ? currentTime : mLastStartTime;
      int timeInMS = mMovie.duration() == 0 ? DEFAULT_DURATION_IN_MS : mMovie.duration();
      // Example: duration 1200 ms with 2500 ms elapsed gives frame 100. A zero duration falls back
      // to 500 so the modulo never divides by zero.
      int relTime = (int) ((currentTime - mLastStartTime) % timeInMS);
      mMovie.setTime(relTime);
      // Stretch the intrinsic movie size to whatever size layout assigned.
      canvas.scale((float) getWidth() / (float) mMovie.width(), (float) getHeight() / (float) mMovie.height());
      mMovie.draw(canvas, 0, 0);
      // Redrawing on every frame keeps the animation looping for as long as the view is shown.
      invalidate();
    }
  }


}
