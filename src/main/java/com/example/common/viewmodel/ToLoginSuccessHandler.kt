/*
 * Login success callback that receives the UserBean and performs no action.
 */
package com.example.common.viewmodel

import com.belvolix.core.bean.UserBean

val ToLoginSuccessHandler: (UserBean) -> Unit = {
}
