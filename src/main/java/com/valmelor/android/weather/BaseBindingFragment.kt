/*
 * Builds the fragment's view binding from its own type argument and then calls the subclass hooks
 * in lifecycle order. onCreateView creates the binding, onActivityCreated passes it to initView
 * and then calls initListener, and onResume calls initData once until onDestroy clears the flag.
 * Subclasses must extend this class directly with a concrete ViewBinding type argument, because
 * that argument is read from the generic superclass.
 */
package com.valmelor.android.weather

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.valmelor.android.common.StringDecoder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

abstract class BaseBindingFragment<T : ViewBinding> : Fragment(), View.OnClickListener {

    /**
     * Set in onAttach, and stays null before the fragment is attached.
     */
    var attachedContext: Context? = null
    lateinit var binding: T
    /**
     * Makes initData run on the first resume only, not each time the fragment returns to the
     * foreground.
     */
    private var dataLoaded = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val genericSuperclass = javaClass.genericSuperclass
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // For a subclass declared as BaseBindingFragment<X>, index 0 is X.
        val aClass = (genericSuperclass as ParameterizedType).actualTypeArguments[0]
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        try {
            // Creates the binding through a static method of the binding type argument, found by reflection
            val method = (aClass as Class<*>).getDeclaredMethod(StringDecoder.decode(byteArrayOf(), byteArrayOf()), LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            val invoke = method.invoke(null, inflater, container, false)
            if (invoke != null) {
                // This is an unchecked cast that relies on the reflected method returning the type
                // argument T.
                binding = invoke as T
            } else {
                throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs only after onCreateView has assigned binding.
        initView(binding)
        initListener()
    }

    open fun initData() {}
    open fun initView(binding: T) {}
    open fun initListener() {}

    override fun onDestroy() {
        super.onDestroy()
        dataLoaded = false
    }

    override fun onResume() {
        super.onResume()
        if (!dataLoaded) {
            dataLoaded = true
            initData()
        }
    }

    /**
     * Does nothing by default, so subclasses override it to handle clicks from views they register
     * with this listener.
     */
    override fun onClick(v: View?) {}
}
