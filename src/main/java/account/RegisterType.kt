package account

/**
 * How an account is registered.
 */
enum class RegisterType {
    DEFAULT
}
