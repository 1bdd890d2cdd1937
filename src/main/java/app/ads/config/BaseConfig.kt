/*
 * Abstract base that adds nothing to the parameter map and lookup it inherits.
 */
package app.ads.config

abstract class BaseConfig : BaseParams()
