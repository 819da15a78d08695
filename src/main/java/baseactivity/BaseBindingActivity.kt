package baseactivity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

/**
 * Activity whose content is a view binding: onCreate inflates it with [bindingInflater] and sets its
 * root as the content view.
 */
abstract class BaseBindingActivity<B : ViewBinding> : AppCompatActivity() {

    abstract val bindingInflater: (LayoutInflater) -> B

    lateinit var binding: B
        private set

    /** Back presses are ignored unless a subclass enables them. */
    open val isBackPressEnabled: Boolean
        get() = false

    /** The manager that holds the screen's fragments; activities with a nav host return its child manager. */
    open val navHostFragmentManager: FragmentManager
        get() = supportFragmentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflater(layoutInflater)
        setContentView(binding.root)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (isBackPressEnabled) {
            super.onBackPressed()
        }
    }
}
