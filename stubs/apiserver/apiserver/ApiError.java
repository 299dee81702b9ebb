/*
 * Part of the API stand-in (see ApiServer): stands for the golf backend's refusals, answered in its
 * error envelope.
 */
package apiserver;

/** A refused request: answered as {"errno": errno, "msg": message, "data": null}. */
final class ApiError extends RuntimeException {
    final int errno;

    ApiError(int errno, String msg) {
        super(msg);
        this.errno = errno;
    }
}
