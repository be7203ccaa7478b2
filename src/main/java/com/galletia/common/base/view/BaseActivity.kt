package com.galletia.common.base.view

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.galletia.common.common.ActivityStackManager
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding named by the type argument, shows it, and keeps the activity on the stack
 * that ActivityStackManager can finish.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStackManager.getInstance().addActivity(this)
        @Suppress("UNCHECKED_CAST")
        binding = bindingClass(javaClass, BaseActivity::class.java)
            .getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStackManager.getInstance().removeActivity(this)
    }
}

/**
 * The binding class given as type argument to [base] somewhere above [clazz].
 */
internal fun bindingClass(clazz: Class<*>, base: Class<*>): Class<*> {
    var type = clazz.genericSuperclass
    while (!(type is ParameterizedType && type.rawType == base)) {
        type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
    }
    return type.actualTypeArguments[0] as Class<*>
}
