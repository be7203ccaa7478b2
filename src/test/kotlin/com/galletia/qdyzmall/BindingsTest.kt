/*
 * Checks that each listed view binding can inflate its layout under the app theme. The classes are
 * reached by reflection, so the list is made of plain name strings with the package root added
 * later.
 */
package com.galletia.qdyzmall

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun everyFirstCommitBindingInflatesItsLayout() {
        // A themed context lets theme attributes in the layouts resolve as they do in the app.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val bindings = listOf(
            "user.databinding.ActivityLoginBinding", "user.databinding.ActivityRegisterBinding",
            "qdyzmall.databinding.ActivityProuctListBinding", "qdyzmall.databinding.ActivityPromotionBinding",
            "qdyzmall.databinding.ActivityPromotionCenterBinding", "qdyzmall.databinding.ActivityRealNameAuthenticateBinding",
            "qdyzmall.databinding.ActivityRechargeBinding", "qdyzmall.databinding.ActivityRechargeRecordBinding",
            "qdyzmall.databinding.FragmentHomeBinding", "qdyzmall.databinding.FragmentIntegralBinding",
            "qdyzmall.databinding.FragmentMerchantsOrdersAllBinding", "qdyzmall.databinding.FragmentMerchantsOrdersObligationBinding",
            "qdyzmall.databinding.FragmentMerchantsOrdersWaitForReceivingBinding", "qdyzmall.databinding.FragmentMineBinding"
        )
        for (name in bindings) {
            // Each generated binding has a static inflate(LayoutInflater). A wrong name or an
            // inflation error throws here and fails the test.
            val binding = Class.forName("com.galletia.$name").getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater) as ViewBinding
            // The name labels the assertion, so a failure says which binding broke.
            assertNotNull(name, binding.root)
        }
    }
}
