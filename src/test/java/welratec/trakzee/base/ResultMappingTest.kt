/*
 * Checks how a parsed server envelope becomes a Result, and which toast
 * makeToastForServerException shows for an error. The first test parses JSON with Gson into
 * ApiResponse and maps it through toAPIResult. The second starts a LoginActivity so that toasts
 * have a host, then reads them back through ShadowToast.
 */
package welratec.trakzee.base

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response
import welratec.trakzee.R
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.main.LoginActivity

/**
 * How a server answer becomes a Result, and how a failed Result reaches the user: the server's
 * own message when it sent one, a generic message otherwise, nothing for an unauthorised call.
 */
@RunWith(RobolectricTestRunner::class)
class ResultMappingTest {

    /**
     * The anonymous TypeToken keeps the JsonObject type argument, which a plain class literal
     * would erase.
     */
    private fun answer(json: String): Result<JsonObject> =
        GsonBuilder().setLenient().create()
            .fromJson<welratec.trakzee.remote.ApiResponse<JsonObject>>(json, object : TypeToken<welratec.trakzee.remote.ApiResponse<JsonObject>>() {}.type)
            .toAPIResult()

    @Test
    fun serverAnswersBecomeResults() {
        val ok = answer("""{"RESULT":"SUCCESS","MSG":"","DATA":{"id":7}}""")
        assertEquals(7, (ok as Result.Success).data["id"].asInt)
        // Lower-case keys with a result of "1" also count as success, so the mapping accepts both
        // spellings.
        assertTrue(answer("""{"result":"1","data":{}}""") is Result.Success)

        // A success without DATA is still an Error, and it carries MSG as its message.
        val noData = answer("""{"RESULT":"SUCCESS","MSG":"Nothing found"}""") as Result.Error
        assertTrue(noData.exception is IllegalStateException)
        assertEquals("Nothing found", noData.message)

        val refused = answer("""{"RESULT":"FAIL","MSG":"The vehicle's plan has expired"}""") as Result.Error
        assertTrue(refused.exception is IllegalStateException)
        assertEquals("The vehicle's plan has expired", refused.message)

        // The exact class is compared because IllegalStateException is itself an Exception, so an
        // instance check would also pass on the message-carrying case.
        val silent = answer("""{"RESULT":"FAIL"}""") as Result.Error
        assertEquals(Exception::class.java, silent.exception.javaClass)
    }

    @Test
    fun failedResultsReachTheUser() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val generic = activity.getString(R.string.oops_something_wrong_server)

        Result.Error(IllegalStateException("Invalid user name or password")).makeToastForServerException(activity)
        assertEquals("Invalid user name or password", ShadowToast.getTextOfLatestToast())

        // An empty message falls back to the generic text.
        Result.Error(IllegalStateException("")).makeToastForServerException(activity)
        assertEquals(generic, ShadowToast.getTextOfLatestToast())

        Result.Error(com.google.gson.JsonSyntaxException("bad")).makeToastForServerException(activity)
        assertEquals(generic, ShadowToast.getTextOfLatestToast())

        // The reset clears the earlier toasts, so the assertNull below sees only what the 401 call
        // shows.
        ShadowToast.reset()
        val unauthorised = HttpException(Response.error<Any>(401, "".toResponseBody()))
        Result.Error(unauthorised).makeToastForServerException(activity)
        assertNull(ShadowToast.getLatestToast())
        // Other HTTP failures, such as 500, still show the generic text.
        Result.Error(HttpException(Response.error<Any>(500, "".toResponseBody()))).makeToastForServerException(activity)
        assertEquals(generic, ShadowToast.getTextOfLatestToast())
    }
}
