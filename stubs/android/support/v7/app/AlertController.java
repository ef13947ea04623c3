package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Stands in for appcompat's AlertController (package-private there), with
 * just the members that com.selvarel's dialog internals use. It keeps what it is given.
 */
public class AlertController {

    /** The list layouts: list, multi-choice item, single-choice item, plain item. */
    public int listLayout;
    public int multiChoiceItemLayout;
    public int singleChoiceItemLayout;
    public int listItemLayout;
    public ListAdapter adapter;
    public int checkedItem = -1;
    public ListView listView;
    public final DialogInterface dialog;

    private final Context context;
    private View customTitle;
    private CharSequence title;
    private CharSequence message;
    private Drawable icon;
    private int iconId;
    private View view;
    private int viewLayoutId;
    private int[] viewSpacing;
    private final CharSequence[] buttonTexts = new CharSequence[3];
    private final DialogInterface.OnClickListener[] buttonListeners = new DialogInterface.OnClickListener[3];
    private final Message[] buttonMessages = new Message[3];

    public AlertController(Context context, DialogInterface dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    /** Shows each indicator only while the view can scroll further its way. */
    public static void manageScrollIndicators(View v, View upIndicator, View downIndicator) {
        if (upIndicator != null) {
            upIndicator.setVisibility(v.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (downIndicator != null) {
            downIndicator.setVisibility(v.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** Sets the custom title view. */
    public void setCustomTitle(View customTitle) {
        this.customTitle = customTitle;
    }

    /** Sets the title. */
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    /** Sets the icon. */
    public void setIcon(Drawable icon) {
        this.icon = icon;
        this.iconId = 0;
    }

    /** Sets the icon by resource id. */
    public void setIcon(int iconId) {
        this.icon = null;
        this.iconId = iconId;
    }

    /** Resolves a theme attribute to the resource id it names. */
    public int getIconAttributeResId(int attrId) {
        TypedValue out = new TypedValue();
        context.getTheme().resolveAttribute(attrId, out, true);
        return out.resourceId;
    }

    /** Sets the message. */
    public void setMessage(CharSequence message) {
        this.message = message;
    }

    /** Sets a button (-1 positive, -2 negative, -3 neutral). */
    public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener, Message msg) {
        buttonTexts[-which - 1] = text;
        buttonListeners[-which - 1] = listener;
        buttonMessages[-which - 1] = msg;
    }

    /** Sets the content view by layout id. */
    public void setView(int layoutId) {
        this.view = null;
        this.viewLayoutId = layoutId;
    }

    /** Sets the content view with its spacing. */
    public void setView(View view, int left, int top, int right, int bottom) {
        setView(view);
        this.viewSpacing = new int[]{left, top, right, bottom};
    }

    /** Sets the content view. */
    public void setView(View view) {
        this.view = view;
        this.viewLayoutId = 0;
        this.viewSpacing = null;
    }

    /** The dialog's list view. */
    public static class RecycleListView extends ListView {

        public RecycleListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
