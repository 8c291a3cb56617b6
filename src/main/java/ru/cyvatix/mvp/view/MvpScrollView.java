package ru.cyvatix.mvp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import ru.cyvatix.mvp.util.BasePresenter;

/**
 * A {@link ScrollView} driven by a presenter: the presenter is attached to this view while it is
 * in a window. A subclass may hand the presenter in through {@link #setPresenter} (for example in
 * onFinishInflate); otherwise {@link #createPresenter} is asked for it on the first attach.
 * <p>
 * Written in Java so Kotlin subclasses can use the property form ({@code presenter}).
 */
public abstract class MvpScrollView<V, P extends BasePresenter<V>> extends ScrollView {

    private P presenter;

    public MvpScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @NonNull
    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (presenter == null) {
            presenter = createPresenter();
        }
        presenter.attachView((V) this);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDetachedFromWindow();
    }
}
