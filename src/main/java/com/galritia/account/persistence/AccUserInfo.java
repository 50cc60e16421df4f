/*
 * Immutable value for one account user's id, username, password, mobile and nickname.
 */
package com.galritia.account.persistence;

public record AccUserInfo(Long id, String username, String password, String mobile,
                          String nickname) {
}
