package com.stepstone.base.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.Unbinder
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.fragment.SCFragmentUtil
import javax.inject.Inject

/**
 * Base fragment: inflates its layout, binds its views, and is injected from its activity's scope
 * (see fragment.ActivityFragmentCallbacks).
 */
abstract class SCFragment : Fragment() {

    @Inject
    lateinit var fragmentUtil: SCFragmentUtil

    private var unbinder: Unbinder? = null

    protected abstract fun getLayoutResId(): Int

    fun getScActivity(): SCActivity? = activity as? SCActivity

    fun addChildFragment(fragment: Fragment, containerId: Int) {
        childFragmentManager.beginTransaction().add(containerId, fragment).commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutResId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        unbinder = ButterKnife.bind(this, view)
        setupView(savedInstanceState)
    }

    /**
     * Sets the bound views up; runs each time the view is created.
     */
    protected open fun setupView(state: Bundle?) {
    }

    /**
     * Lets go of what the fragment holds (subscriptions, listeners); runs when it is destroyed.
     */
    open fun releaseResources() {
    }

    override fun onDestroy() {
        releaseResources()
        super.onDestroy()
    }

    override fun onDestroyView() {
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }
}
