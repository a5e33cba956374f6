package welratec.trakzee.databinding

import android.app.Application
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import welratec.trakzee.R

/**
 * Inflates every binding class of the databinding packages that is in the build through its own
 * inflate, under the app's theme: a layout that lacks a view its binding needs, or has a view of
 * another class, fails. A plain Application hosts it, so that only the layouts are under test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflateTest {

    private fun bindingClasses(): List<Class<*>> {
        // Only class files in directories on the class path are read; a jar gives a jar: URI,
        // which File rejects. Names with '$' are nested classes and are left out.
        return listOf("welratec/trakzee/databinding", "com/welratec/report/databinding").flatMap { dir ->
            javaClass.classLoader!!.getResources(dir).toList().flatMap { File(it.toURI()).listFiles().orEmpty().toList() }
                .filter { it.name.endsWith("Binding.class") && '$' !in it.name }
                .map { Class.forName(dir.replace('/', '.') + "." + it.name.removeSuffix(".class")) }
        }
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        activity.setTheme(R.style.AppTheme)
        val classes = bindingClasses()
        // Guards against the scan finding nothing and the test passing with an empty list.
        assertTrue(classes.size > 500)
        val failures = classes.mapNotNull { cls ->
            val parent = FrameLayout(activity)
            try {
                // Bindings of a <merge> layout have only inflate(inflater, parent), which must
                // attach to the parent, so the three-argument form is tried first.
                val attachable = cls.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 }
                if (attachable != null) attachable.invoke(null, activity.layoutInflater, parent, false)
                else cls.getMethod("inflate", android.view.LayoutInflater::class.java, android.view.ViewGroup::class.java)
                    .invoke(null, activity.layoutInflater, parent)
                // Only errors raised inside inflate are gathered as failures. A binding without
                // either inflate method fails the whole test at once.
                null
            } catch (e: InvocationTargetException) {
                "${cls.simpleName}: ${e.targetException}"
            }
        }
        // On failure, the message lists every binding that failed and the cause of each.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
