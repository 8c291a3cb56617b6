package cyvatix.common.mvp.view.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import cyvatix.common.mvp.MvpView
import cyvatix.common.mvp.presenter.BasePresenter

/**
 * A FrameLayout driven by the presenter from [createPresenter], made once: attached while the view is
 * attached to its window, detached when it leaves it.
 */
abstract class MvpFrameLayout<V : MvpView, P : BasePresenter<V>>(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), MvpView {

    private var presenter: P? = null

    abstract fun createPresenter(): P

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val presenter = presenter ?: createPresenter().also { presenter = it }
        @Suppress("UNCHECKED_CAST")
        presenter.attachView(this as V)
    }

    override fun onDetachedFromWindow() {
        presenter?.detachView()
        super.onDetachedFromWindow()
    }
}
