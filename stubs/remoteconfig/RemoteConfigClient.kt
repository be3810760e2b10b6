package remoteconfig

import java.io.File
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import toothpick.InjectConstructor

/**
 * Stand-in for the Firebase Remote Config service: its server is outside (the served client library
 * only talks to it, for a Firebase project this build does not have).
 * A fetch answers the values of the JSON object in the file named by the system property
 * "cwjobs.remote.config"; without that file, or with one that is not a JSON object, it fails, as a
 * fetch does with no connection.
 */
@InjectConstructor
class RemoteConfigClient {

    @Throws(IOException::class)
    fun fetch(): JSONObject {
        val file = System.getProperty(PROPERTY_CONFIG_FILE)?.let(::File)
        if (file == null || !file.isFile) throw IOException("Remote config not reachable")
        return try {
            JSONObject(file.readText())
        } catch (unreadable: JSONException) {
            throw IOException("Remote config not readable", unreadable)
        }
    }

    private companion object {
        const val PROPERTY_CONFIG_FILE = "cwjobs.remote.config"
    }
}
