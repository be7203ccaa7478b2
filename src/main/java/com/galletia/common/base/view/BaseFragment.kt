/*
 * Finds the binding class from the type argument with bindingClass, calls its static
 * inflate(LayoutInflater, ViewGroup, boolean) by reflection and returns its root as the fragment's
 * view.
 */
package com.galletia.common.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.galletia.common.utils.ToastUtil

/**
 * Inflates the binding named by the type argument as the fragment's view.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false so the fragment manager attaches the view; container only supplies the
        // layout params.
        @Suppress("UNCHECKED_CAST")
        binding = bindingClass(javaClass, BaseFragment::class.java)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        return binding.root
    }

    fun showToastShort(msg: String) {
        ToastUtil.showShort(msg)
    }
}
