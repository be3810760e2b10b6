package repository

import model.UserData

/**
 * The signed-in user's data as the app keeps it.
 */
interface UserRepository {

    val currentUser: UserData?

    fun loadUser(): UserData?
}
