/*
 * Shows five on/off switches for gift effects, car effects, win animation, win sound and
 * vibration, each backed by a stored CacheData flag. On open the stored values are read into local
 * variables and shown on the switches. Each switch click flips its local variable, saves the new
 * value back to CacheData at once and then updates the switch. No confirm step exists, so every
 * tap is persisted immediately.
 */
package com.belvolix.live.ui.dialog

import android.os.Bundle
import com.example.common.base.BaseDialogFragment
import com.example.common.config.CacheData
import com.example.framework.utils.function.view.click
import com.belvolix.live.databinding.DialogSpeacialEffectBinding

class SpecialEffectDialog : BaseDialogFragment<DialogSpeacialEffectBinding>() {

    companion object {
        /**
         * Arguments are an empty Bundle; the dialog takes every value it shows from CacheData
         * rather than from its arguments.
         */
        fun newInstance(): SpecialEffectDialog {
            val args = Bundle()
            val fragment = SpecialEffectDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // These locals, captured by the click lambdas below, are the state each toggle flips, so a
        // change made to CacheData elsewhere while the dialog is open is not picked up.
        var giftEffectOpen = CacheData.giftEffectOpen.get()
        var carsEffectOpen = CacheData.carsEffectOpen.get()
        var winAnimalOpen = CacheData.winAnimalOpen.get()
        var winSoundOpen = CacheData.winSoundOpen.get()
        var vibrateOpen = CacheData.vibrateOpen.get()
        mBinding?.apply {
            // Initial states pass false as the second argument, while the click handlers pass
            // true.
            switchGift.setChecked(giftEffectOpen, false)
            switchCars.setChecked(carsEffectOpen, false)
            switchAnimal.setChecked(winAnimalOpen, false)
            switchSound.setChecked(winSoundOpen, false)
            switchViration.setChecked(vibrateOpen, false)

            // viewOut is a separate tap area that closes the dialog; settings are already saved,
            // so nothing is lost.
            viewOut.click {
                dismiss()
            }

            switchGift.click {
                // Flip, then persist, then redraw: a stored true becomes false in the cache before
                // the switch shows off.
                giftEffectOpen = !giftEffectOpen
                CacheData.giftEffectOpen.set(giftEffectOpen)
                switchGift.setChecked(giftEffectOpen, true)
            }

            switchCars.click {
                carsEffectOpen = !carsEffectOpen
                CacheData.carsEffectOpen.set(carsEffectOpen)
                switchCars.setChecked(carsEffectOpen, true)
            }

            switchAnimal.click {
                winAnimalOpen = !winAnimalOpen
                CacheData.winAnimalOpen.set(winAnimalOpen)
                switchAnimal.setChecked(winAnimalOpen, true)
            }

            switchSound.click {
                winSoundOpen = !winSoundOpen
                CacheData.winSoundOpen.set(winSoundOpen)
                switchSound.setChecked(winSoundOpen, true)
            }

            switchViration.click {
                vibrateOpen = !vibrateOpen
                CacheData.vibrateOpen.set(vibrateOpen)
                switchViration.setChecked(vibrateOpen, true)
            }
        }

        // A cancelable DialogFragment can also be closed with the back button.
        isCancelable = true
    }

}
