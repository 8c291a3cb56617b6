/*
 * Trip direction, one-way or return, each with a private string label.
 */
package cyvatix.explore.common.domain.model

enum class Direction(private val value: String) {

    ONE_WAY(value = "oneway"),
    RETURN(value = "return");
}
