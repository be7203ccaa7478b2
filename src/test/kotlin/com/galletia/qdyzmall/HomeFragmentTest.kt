package com.galletia.qdyzmall

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galletia.qdyzmall.databinding.FragmentHomeBinding
import com.galletia.qdyzmall.home.ui.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class HomeFragmentTest : ShopTest() {

    private fun start(): Pair<MainActivity, FragmentHomeBinding> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.first() as HomeFragment
        return activity to fragment.binding
    }

    @Test
    fun homeShowsWhatTheServerHolds() {
        val (_, binding) = start()
        waitUntil { binding.tv108.text.isNotEmpty() && binding.recyclerViewProduct.adapter!!.itemCount > 0 }
        assertEquals(server.store.categories[0].title, binding.tv101.text.toString())
        assertEquals("客服电话  " + server.store.servicePhone, binding.tvPhone.text.toString())
        assertEquals(View.VISIBLE, binding.banner.visibility)
    }
}
