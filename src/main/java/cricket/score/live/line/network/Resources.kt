/*
 * Wraps a result with SUCCESS, ERROR or LOADING status. Data may come with any status, but only
 * error() sets a message.
 */
package cricket.score.live.line.network

data class Resources<out T>(val status: Status, val data: T?, val message: String?){
    companion object {

        fun <T> success(data: T?): Resources<T> {
            return Resources(Status.SUCCESS, data, null)
        }

        fun <T> error(msg: String, data: T?): Resources<T> {
            return Resources(Status.ERROR, data, msg)
        }

        fun <T> loading(data: T?): Resources<T> {
            return Resources(Status.LOADING, data, null)
        }
    }

    enum class Status{
        SUCCESS,ERROR,LOADING
    }
}
