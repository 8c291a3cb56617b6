package cyvatix.common.mvp.view.layout

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import cyvatix.common.mvp.MvpView
import cyvatix.common.mvp.presenter.BasePresenter

/**
 * A CardView driven by the presenter from [createPresenter], made once: attached while the view is
 * attached to its window, detached when it leaves it.
 */
abstract class MvpCardView<V : MvpView, P : BasePresenter<V>>(context: Context, attrs: AttributeSet?) :
    CardView(context, attrs), MvpView {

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
