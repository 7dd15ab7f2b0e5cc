/*
 * Binds one UiNotification into a recycled alert row. setNotification fills the action buttons,
 * message, date, icons, corner badge and striped background, then sets the row tap for blocked or
 * malicious items. Button and row taps go to the NotificationActionHandler passed in with the
 * notification. That handler is also asked for a DeviceType when a category draws its icon from a
 * device. The current notification and handler live in fields, so setNotification must run before
 * any click or updateDynamicImageForDevice call. Each bind resets the visibility of every view it
 * touches, so a recycled row keeps none of the previous item's state.
 */
package com.lanretro.rover.alerts;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lanretro.rover.R;
import com.lanretro.rover.WebViewActivity;
import com.lanretro.rover.databinding.ViewHolderNotificationItemBinding;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.notification.Action;
import com.lanretro.rover.notification.Category;
import com.lanretro.rover.notification.UiNotification;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.model.DeviceType;

import java.util.ArrayList;
import java.util.List;

class NotificationViewHolder extends RecyclerView.ViewHolder {
  private static final String TAG = NotificationViewHolder.class.getSimpleName();
  private static final String IOT_INSIGHT_URL_PREFIX = "https://nvd.nist.gov/vuln/detail/";
  private static final String CVE_REGEX = "cve-(19|20)[0-9][0-9]-([1-9][0-9]{4,}|[0-9]{4})";
  private static final String MALIC =
      "REP_RESOURCE_UNBLOCKED_REQUESTED";
  /**
   * The layout holds two action buttons, and setupButtonTitle accepts only indexes 0 and 1, so
   * raising this also needs another button and another case there.
   */
  private static final int MAX_BUTTON_COUNT = 2;
  private ViewHolderNotificationItemBinding mBinding;
  private NotificationActionHandler mHandler;
  private UiNotification mNotification;
  /**
   * Background taken from the freshly inflated layout, so even rows can get it back after a
   * recycled odd row was given the alternate color.
   */
  private final Drawable mDefaultBackground;

  /**
   * One listener serves both buttons. It maps the tapped view to the action at the same index
   * (button1 to 0, button2 to 1) and passes that action's id to the handler, or -1 for any other
   * view. It reads mNotification at tap time, so it acts on whichever notification was bound last.
   */
  private final View.OnClickListener mOnButtonClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      int id;
      switch (v.getId()) {
        case R.id.notification_button1:
          id = mNotification.getActions().get(0).getId();
          RoverLog.v(TAG, "Action ID: " + id);
          break;
        case R.id.notification_button2:
          id = mNotification.getActions().get(1).getId();
          RoverLog.v(TAG, "Action ID: " + id);
          break;
        default:
          id = -1;
          break;
      }
      if (mHandler != null) {
        mHandler.performAction(mNotification, id);
      }
    }
  };

  NotificationViewHolder(ViewGroup parent) {
    super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_notification_item,
        parent, false));
    this.mBinding = ViewHolderNotificationItemBinding.bind(itemView);
    // Read before any bind replaces the background, so this is the layout's own drawable.
    mDefaultBackground = mBinding.notificationBase.getBackground();

    mBinding.notificationButton1.setOnClickListener(mOnButtonClickListener);
    mBinding.notificationButton2.setOnClickListener(mOnButtonClickListener);
  }

  private Context getContext() {
    return itemView.getContext();
  }

  /**
   * position is the row index, used for striping, for logging and to identify the row in the
   * device lookup.
   */
  void setNotification(@NonNull UiNotification notification,
                       int position,
                       NotificationActionHandler notificationAction) {
    mHandler = notificationAction;
    mNotification = notification;

    // setup buttons
    List<Action> actions = new ArrayList<>(mNotification.getActions());
    // With at least one action, both buttons are configured and a missing index gets null, which
    // hides that button; with one action, button1 shows it and button2 becomes GONE. With no
    // actions, the whole row is hidden and the buttons are left as they were.
    if (actions.size() > 0) {
      for (int i = 0; i < MAX_BUTTON_COUNT; ++i) {
        setupButtonTitle(actions.size() > i ? actions.get(i) : null, i);
      }
      mBinding.notificationButtonRow.setVisibility(View.VISIBLE);
    } else {
      mBinding.notificationButtonRow.setVisibility(View.GONE);
    }

    // setup text
    mBinding.notificationBody.setText(notification.getMessage());
    mBinding.notificationDate.setText(notification.getDescriptiveTime());

    Category category = notification.getCategory();
    // For vulnerability insights the message is parsed as HTML, and each URLSpan is swapped for a
    // ClickableSpan that opens the in-app web view. The body is replaced only if at least one link
    // was found; otherwise the plain message set above stays.
    if (category.equals(Category.IOT_INSIGHT_VULNERABILITY)) {
      TextView bodyTextView = mBinding.notificationBody;
      Spanned html = Html.fromHtml(notification.getMessage());
      SpannableStringBuilder ssb = new SpannableStringBuilder(html);
      URLSpan[] spanArray = ssb.getSpans(0, html.length(), URLSpan.class);

      for (URLSpan span : spanArray) {
        makeLinkClickable(ssb, span);
      }
      if (spanArray.length != 0) {
        bodyTextView.setText(ssb);
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
      }
    }

    // set icon
    if (!category.isDynamicIcon()) {
      mBinding.iconPrimary.setText(category.getMainIconRes());
      mBinding.iconPrimary.setTextColor(ContextCompat.getColor(getContext(), category.getColorRes()));
      mBinding.iconPrimary.setVisibility(View.VISIBLE);
      mBinding.userImage.setVisibility(View.GONE);
    } else if (category.useUserAvatar()) {
      mBinding.userImage.setVisibility(View.VISIBLE);
      mBinding.iconPrimary.setVisibility(View.GONE);
    } else {
      mBinding.userImage.setVisibility(View.GONE);
      mBinding.iconPrimary.setVisibility(View.VISIBLE);
      updateDynamicImageWithDevice(notification, position);
    }

    // With the avatar shown, the secondary glyph goes to the small overlay; otherwise it goes to
    // the secondary icon view, so at most one of the two is visible.
    if (category.hasSecondaryIcon()) {
      if (category.useUserAvatar()) {
        mBinding.iconSmall.setText(category.getSecondaryIconRes());
        mBinding.iconSmall.setVisibility(View.VISIBLE);
        mBinding.iconSecondary.setVisibility(View.GONE);
      } else {
        mBinding.iconSecondary.setText(category.getSecondaryIconRes());
        mBinding.iconSecondary.setVisibility(View.VISIBLE);
        mBinding.iconSmall.setVisibility(View.GONE);
      }
    } else {
      mBinding.iconSecondary.setVisibility(View.GONE);
      mBinding.iconSmall.setVisibility(View.GONE);
    }

    if (category.hasCornerIcon()) {
      mBinding.cornerIcon.setVisibility(View.VISIBLE);
    } else {
      mBinding.cornerIcon.setVisibility(View.GONE);
    }

    // odd rows get the alternate background color
    if (position % 2 != 0) {
      // Position 3 gives 3 % 2 = 1 and the alternate color, while position 4 gives 0 and the saved
      // default background.
      mBinding.notificationBase.setBackground(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.notification_alternate_item)));
    } else {
      mBinding.notificationBase.setBackground(mDefaultBackground);
    }

    // Must follow the field assignments above, because setClickable reads mNotification and the
    // tap handler uses mHandler.
    setClickable();
  }

  /**
   * Blocked or malicious rows show a chevron and open detail through the handler, passing the
   * blocked flag read at bind time. Other rows lose both the chevron and the listener, so a
   * recycled row does not stay tappable.
   */
  private void setClickable() {
    Boolean blocked = mNotification.isBlocked();
    Boolean malic = mNotification.isMalicious();

    if (malic || blocked) {
      mBinding.notificationChevron.setVisibility(View.VISIBLE);
      mBinding.notificationBase.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          mHandler.seeMaliciousDetail(mNotification, blocked);
        }

      });
    } else {
      mBinding.notificationChevron.setVisibility(View.GONE);
      mBinding.notificationBase.setOnClickListener(null);
    }
  }

  /**
   * Compares deviceId with the device of the notification bound now, so an update for an item this
   * holder no longer shows is ignored. deviceId must be non-null because equals is called on it.
   */
  public void updateDynamicImageForDevice(String deviceId) {
    if (deviceId.equals(UiNotification.getDeviceId(mNotification))) {
      setDeviceImage(deviceId);
    }
  }

  /**
   * With no device id, only a debug line is logged and iconPrimary keeps whatever text it already
   * had.
   */
  private void updateDynamicImageWithDevice(UiNotification notification, int position) {
    String deviceId = UiNotification.getDeviceId(notification);
    if (deviceId != null) {
      setDeviceImage(deviceId);
    } else {
      RoverLog.d(TAG, "Device id doesn't exist for notification " + notification.getId()
          + ", at position: " + position);
    }
  }

  private void setDeviceImage(String deviceId) {
    // Passes this holder along with the id. A null type leaves the current glyph unchanged.
    DeviceType type = mHandler.getDeviceType(deviceId, this);
    if (type != null) {
      mBinding.iconPrimary.setText(type.getIconStringRes());
    }
  }

  /**
   * Index 0 selects button1 and 1 selects button2; any other index throws. A null action hides the
   * button with GONE, so it takes no space.
   */
  private void setupButtonTitle(Action action, int whichButton) {
    Button button;
    switch (whichButton) {
      case 0:
        button = mBinding.notificationButton1;
        break;
      case 1:
        button = mBinding.notificationButton2;
        break;
      default:
        throw new IllegalArgumentException("Illegal index to setup button: " + whichButton);
    }

    if (action != null) {
      // Action.HIDE uses INVISIBLE, so the button keeps its layout space but cannot be seen.
      if(action.getId() == Action.HIDE) {
        button.setVisibility(View.INVISIBLE);
      } else {
        button.setText(action.getTitle(getContext()));
        button.setVisibility(View.VISIBLE);
      }
    } else {
      button.setVisibility(View.GONE);
    }
  }

  /**
   * Puts a ClickableSpan over the same range with the same flags as the URLSpan, then removes the
   * URLSpan. The new span is then the only click target on that text.
   */
  private void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
    int start = strBuilder.getSpanStart(span);
    int end = strBuilder.getSpanEnd(span);
    int flags = strBuilder.getSpanFlags(span);
    ClickableSpan clickable = new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        // The URL is read from the captured span at tap time, and a null URL does nothing.
        String url = span.getURL();
        if (url != null)
          //Details view showing cve details For example, https://nvd.nist.gov/vuln/detail/CVE-2016-0800
           WebViewActivity.startActivity(AssertUtil.assertNotNull(getContext()),
                   url, R.string.iot_insight_cve_info);
      }
    };

    strBuilder.setSpan(clickable, start, end, flags);
    strBuilder.removeSpan(span);
  }

}
