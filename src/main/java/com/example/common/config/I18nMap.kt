/*
 * Maps Android string resource IDs from the common module's R class to plain text keys, held in
 * one shared HashMap. In every entry but one the key string equals the resource name;
 * R.string.start_content is keyed as "startContent". Callers can look up a key by resource ID with
 * map[id], which returns null for any ID not listed here. The blank lines group entries by screen
 * or feature and have no effect on the map.
 */
package com.example.common.config

import com.example.common.R

/**
 * A Kotlin object, so the map is built once, on first access to I18nMap, and the same instance is
 * shared by every caller in the process.
 */
object I18nMap {
    /**
     * Declared as a mutable HashMap, so callers can add or overwrite entries at run time.
     * hashMapOf keeps the last value if a key repeats, and iterating the map does not follow the
     * listed order. Adding a resource means adding its ID and key as one more pair.
     */
    val map: HashMap<Int, String> = hashMapOf(
        R.string.hint to "hint",
        R.string.sure to "sure",
        R.string.cancel to "cancel",

        R.string.refresh to "refresh",
        R.string.save to "save",
        R.string.confirm to "confirm",
        R.string.editSuccess to "editSuccess",
        R.string.permissionGoSetting to "permissionGoSetting",
        R.string.permissionStorage to "permissionStorage",

        R.string.timerContent to "timerContent",
        R.string.timerPressed to "timerPressed",
        R.string.timerDisabled to "timerDisabled",

        R.string.responseError to "responseError",
        R.string.responseNetError to "responseNetError",
        R.string.dataLoading to "dataLoading",
        R.string.dataEmpty to "dataEmpty",
        R.string.dataNoMore to "dataNoMore",
        R.string.dataError to "dataError",
        R.string.dataNetError to "dataNetError",
        R.string.linkInvalidError to "linkInvalidError",
        R.string.sourcePathError to "sourcePathError",

        R.string.agreement to "agreement",
        R.string.agreementUrl to "agreementUrl",
        R.string.policy to "policy",
        R.string.policyUrl to "policyUrl",
        R.string.aboutAs to "aboutAs",
        R.string.aboutAsUrl to "aboutAsUrl",

        R.string.emailHint to "emailHint",
        R.string.emailEmpty to "emailEmpty",
        R.string.emailError to "emailError",

        R.string.passwordHint to "passwordHint",
        R.string.passwordEmpty to "passwordEmpty",
        R.string.passwordError to "passwordError",

        R.string.phoneHint to "phoneHint",
        R.string.phoneEmpty to "phoneEmpty",
        R.string.phoneError to "phoneError",

        R.string.verifySmsHint to "verifySmsHint",
        R.string.verifySmsEmpty to "verifySmsEmpty",
        R.string.verifySmsError to "verifySmsError",

        R.string.loginAdminHint to "loginAdminHint",
        R.string.loginPasswordHint to "loginPasswordHint",
        R.string.loginText to "loginText",
        R.string.loginTitle to "loginTitle",

        R.string.settingPassword to "settingPassword",
        R.string.settingLanguage to "settingLanguage",
        R.string.settingAboutUs to "settingAboutUs",
        R.string.settingVersion to "settingVersion",
        R.string.settingLogOut to "settingLogOut",
        R.string.settingSignOut to "settingSignOut",

        R.string.accountDynamic to "accountDynamic",
        R.string.accountDynamicEmpty to "accountDynamicEmpty",
        R.string.accountEditTitle to "accountEditTitle",
        R.string.accountAvatar to "accountAvatar",
        R.string.accountNickname to "accountNickname",
        R.string.accountGender to "accountGender",

        R.string.languageTitle to "languageTitle",

        R.string.resetTitle to "resetTitle",
        R.string.resetContent to "resetContent",
        R.string.resetHint to "resetHint",
        R.string.resetAgainHint to "resetAgainHint",

        R.string.nickEditTitle to "nickEditTitle",
        R.string.nickEditHint to "nickEditHint",

        R.string.genderEditTitle to "genderEditTitle",
        R.string.genderEditMan to "genderEditMan",
        R.string.genderEditWoman to "genderEditWoman",

        R.string.authCancel to "authCancel",
        R.string.authError to "authError",
        R.string.authOpenIdError to "authOpenIdError",
        R.string.authNetworkFail to "authNetworkFail",
        R.string.albumImageError to "albumImageError",
        R.string.albumVideoError to "albumVideoError",
        R.string.albumTitle to "albumTitle",
        R.string.albumImage to "albumImage",
        R.string.albumVideo to "albumVideo",
        R.string.cropTitle to "cropTitle",

        R.string.startAuthNormal to "startAuthNormal",
        R.string.startAuthGoogle to "startAuthGoogle",
        R.string.start_content to "startContent",
        R.string.startError to "startError",

        R.string.mainExitText to "mainExitText",

        R.string.dynamicTitle to "dynamicTitle",
        R.string.dynamicDetailTitle to "dynamicDetailTitle",
        R.string.dynamicDetailComment to "dynamicDetailComment",
        R.string.dynamicEdit to "dynamicEdit",
        R.string.dynamicEditHint to "dynamicEditHint",
        R.string.dynamicEditError to "dynamicEditError",
        R.string.dynamicComment to "dynamicComment",
        R.string.dynamicCommentHint to "dynamicCommentHint",

        )
}
