/*
 * Subclass whose data field is an ApiResult that wraps type T.
 */
package app.remote.model

class ResultResponse<T> : BaseResponse<ApiResult<T>>()
