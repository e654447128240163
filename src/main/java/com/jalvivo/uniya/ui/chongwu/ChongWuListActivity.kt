/*
 * The screen is built in code as a vertical list inside a ScrollView, and every state the
 * ViewModel emits rebuilds the whole list. A button press goes through eggCommand or petCommand to
 * become an EggCommand, and send passes it to the ViewModel, which refreshes the rows on success
 * or failure. Feeding and waking share feedFood between petCommand, pickFood and send. When no
 * food is set yet, the command is built later, after the food picker returns a choice. Renaming
 * works the same way through a dialog.
 */
package com.jalvivo.uniya.ui.chongwu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.app.AlertDialog
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.dialog3.FoodPickerSheet
import app.pet2.PetBagItem
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.basbean.BackpackList
import com.jalvivo.uniya.network.basbean.EggItem
import com.jalvivo.uniya.network.basbean.PetListItem
import com.jalvivo.uniya.ui.chongwu.lifecycle.EggCommand
import com.jalvivo.uniya.ui.chongwu.lifecycle.PetAction
import com.jalvivo.uniya.ui.chongwu.lifecycle.PetLifecycleFailure
import com.jalvivo.uniya.ui.chongwu.lifecycle.PetLifecycleRenderState
import com.jalvivo.uniya.ui.chongwu.lifecycle.PetLifecycleResult
import com.jalvivo.uniya.ui.chongwu.lifecycle.PetLifecycleViewModel
import com.jalvivo.uniya.ui.shop.ShopActivity

/**
 * The pet list: the user's eggs and pets as PetLifecycleViewModel renders them, with one button per
 * action the server allows on each (place, hatch, settle, activate; feed, follow, rest, star up,
 * wake, rename, decompose) and a button that takes a new egg.
 */
class ChongWuListActivity : ComponentActivity() {
    lateinit var viewModel: PetLifecycleViewModel
        private set
    private lateinit var list: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AndroidViewModelFactory supplies the Application to the ViewModel, which is scoped to
        // this activity.
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(PetLifecycleViewModel::class.java)
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; id = R.id.pet_list }
        setContentView(ScrollView(this).apply { addView(list) })
        // With the activity as owner, render runs only while the activity is at least started.
        viewModel.state.observe(this) { render(it as PetLifecycleRenderState) }
        viewModel.onScopeChanged()
    }

    override fun onResume() {
        super.onResume()
        // Every resume re-reads the rows, for example after coming back from the shop.
        viewModel.refresh(null)
    }

    private fun render(state: PetLifecycleRenderState) {
        // Nothing is reused: each state redraws every row and button.
        list.removeAllViews()
        // The get-egg button comes first and appears even before any snapshot exists.
        list.addView(button(getString(R.string.pet_get_egg)) { send(EggCommand.CreateEgg(getString(R.string.pet_egg_name))) })
        // Without an authoritative snapshot, only the get-egg button is shown.
        val snapshot = state.authoritativeSnapshot ?: return
        for (egg in snapshot.wireSnapshot.eggList.orEmpty()) {
            // Eggs with clientComplete 1 get no row.
            if (egg.clientComplete == 1) continue
            // The stage label is picked by the ordinal of getEggStage, so the pet_egg_stages array
            // must list the stages in that enum's order.
            list.addView(TextView(this).apply { text = getString(R.string.pet_egg_row, egg.eggName, resources.getStringArray(R.array.pet_egg_stages)[snapshot.getEggStage(egg.eggId).ordinal]) })
            for (action in EGG_ACTIONS) {
                if (snapshot.isEggActionAllowed(egg.eggId, action)) {
                    // These are the places held by eggs with a non-zero inventoryStatus that are
                    // not complete. If places 1 and 3 are taken, the free slot is 2, and if all
                    // three are taken it falls back to 1.
                    val taken = snapshot.wireSnapshot.eggList.orEmpty().filter { it.inventoryStatus != 0 && it.clientComplete == 0 }.map { it.placeIndex }
                    // A null command sends nothing.
                    list.addView(button(getString(label(action))) { eggCommand(egg, action, (1..3).firstOrNull { it !in taken } ?: 1)?.let(::send) })
                }
            }
        }
        for (pet in snapshot.wireSnapshot.petList.orEmpty()) {
            // A blank or missing custom name falls back to the pet's own name.
            val name = pet.customPetName?.takeIf { it.isNotBlank() } ?: pet.petName
            list.addView(TextView(this).apply { text = getString(R.string.pet_row, name, pet.level, pet.starLevel) })
            for (action in PET_ACTIONS) {
                if (snapshot.isPetActionAllowed(pet.upId, action)) {
                    list.addView(button(getString(label(action))) { petCommand(pet, action)?.let(::send) })
                }
            }
        }
    }

    /** freeSlot: the first of the three hatching places (1..3) no egg holds. */
    private fun eggCommand(egg: EggItem, action: PetAction, freeSlot: Int): EggCommand? = when (action) {
        // Every command carries the stateVersion of the egg or pet as it was last rendered.
        PetAction.PLACE -> EggCommand.PlaceEgg(egg.eggId, egg.stateVersion, freeSlot)
        PetAction.REMOVE -> EggCommand.RemoveEgg(egg.eggId, egg.stateVersion)
        PetAction.START_HATCH -> EggCommand.StartHatch(egg.eggId, egg.stateVersion)
        PetAction.SETTLE_RESULT -> EggCommand.SettleHatchResult(egg.eggId, egg.stateVersion)
        PetAction.ACTIVATE_PET -> EggCommand.ActivateHatchedPet(egg.eggId, egg.stateVersion)
        PetAction.ACK_HATCH_FAILURE -> EggCommand.AcknowledgeHatchFailure(egg.eggId, egg.stateVersion)
        else -> null
    }

    /** Feeding and waking take the food picked (feedFood); with none picked yet, they open the food picker. */
    private fun petCommand(pet: PetListItem, action: PetAction): EggCommand? = when (action) {
        PetAction.FOLLOW -> EggCommand.UpdateFollow(pet.upId, pet.stateVersion, 1)
        PetAction.REST -> EggCommand.UpdateFollow(pet.upId, pet.stateVersion, 0)
        // Star-up is always requested with "COIN".
        PetAction.STAR_CULTIVATE -> EggCommand.StarUp(pet.upId, pet.stateVersion, "COIN")
        PetAction.DECOMPOSE -> EggCommand.Decompose(pet.upId, pet.stateVersion)
        // When feedFood is set, the command is built at once. Otherwise pickFood opens the picker
        // and returns null, and the picker's choice sets feedFood and calls petCommand again.
        // After a successful feed, feedFood stays set, so later feeds and wakes skip the picker
        // until a failure clears it.
        PetAction.FEED -> feedFood?.let { EggCommand.Feed(pet.upId, pet.stateVersion, it, 1, it, 1) } ?: pickFood(pet, action)
        PetAction.WAKE -> feedFood?.let { EggCommand.Wake(pet.upId, pet.stateVersion, it, 1, it) } ?: pickFood(pet, action)
        // askName returns null and sends the rename itself from the dialog.
        PetAction.RENAME -> askName(pet)
        else -> null
    }

    /** Renaming asks for the new name; the name typed is sent. */
    private fun askName(pet: PetListItem): EggCommand? {
        val name = EditText(this).apply { id = R.id.pet_name_input; hint = getString(R.string.pet_rename_hint) }
        // A blank name sends nothing, and closing the dialog without OK sends nothing either.
        AlertDialog.Builder(this).setView(name).setPositiveButton(android.R.string.ok) { _, _ ->
            name.text.toString().trim().takeIf { it.isNotEmpty() }?.let { send(EggCommand.Rename(pet.upId, pet.stateVersion, it)) }
        }.show()
        return null
    }

    /** The backpack id of the food the user picked. */
    var feedFood: Int? = null

    /** The backpack's foods (mall type 2, category 2) in the food picker: a pick feeds (or wakes) the pet, "go mall" opens the shop. */
    private fun pickFood(pet: PetListItem, action: PetAction): EggCommand? {
        // A lateinit local, so the pick callback can dismiss the very sheet it belongs to.
        lateinit var sheet: FoodPickerSheet
        sheet = FoodPickerSheet(this, { item: PetBagItem ->
            feedFood = item.backpackId
            sheet.dismiss()
            // This re-enters petCommand now that feedFood is set, so it builds Feed or Wake
            // instead of opening another picker.
            petCommand(pet, action)?.let(::send)
        }, { ShopActivity.start(this) })
        // The sheet opens before the foods arrive, and setFoods fills it once the load returns.
        sheet.show()
        viewModel.loadPagedList(0, 2) { result ->
            val goods = ((result as? PetLifecycleResult.Success)?.data as? BackpackList)?.goodsList.orEmpty()
            // A non-success result or other data gives an empty list, and only goods with availNum
            // above 0 are offered.
            sheet.setFoods(goods.filter { it.availNum > 0 }.map {
                PetBagItem(it.image.orEmpty(), it.goodsName.orEmpty(), it.availNum, it.backpackId, it.isUse(), it.counterCate, it.dataCate, it.dataId, it.goodsEffect)
            }, true)
        }
        return null
    }

    private fun send(command: EggCommand) {
        // The first callback refreshes after a success, and the last one handles a refusal.
        viewModel.sendIntent(command, { viewModel.refresh(null) }, {}, { failure ->
            // a refused command may have met a pet changed meanwhile (it fell asleep ...): the rows are read again
            viewModel.refresh(null)
            // Cleared so the next feed or wake opens the picker again.
            feedFood = null
            val message = (failure as PetLifecycleFailure).message
            // A failure without a message shows the generic text.
            Toast.makeText(this, message ?: getString(R.string.pet_action_failed), Toast.LENGTH_SHORT).show()
        })
    }

    private fun button(label: String, onClick: () -> Unit) = Button(this).apply {
        text = label
        setOnClickListener { onClick() }
    }

    companion object {
        /**
         * The order of these lists is the order of the buttons under each row.
         */
        private val EGG_ACTIONS = listOf(PetAction.PLACE, PetAction.REMOVE, PetAction.START_HATCH,
            PetAction.SETTLE_RESULT, PetAction.ACTIVATE_PET, PetAction.ACK_HATCH_FAILURE)
        private val PET_ACTIONS = listOf(PetAction.FEED, PetAction.FOLLOW, PetAction.REST,
            PetAction.STAR_CULTIVATE, PetAction.WAKE, PetAction.RENAME, PetAction.DECOMPOSE)

        /** The words on an action's button. */
        @JvmStatic
        fun label(action: PetAction) = when (action) {
            // The trailing else covers ACK_HATCH_FAILURE and any action not listed.
            PetAction.PLACE -> R.string.pet_action_place
            PetAction.REMOVE -> R.string.remove
            PetAction.START_HATCH -> R.string.pet_action_start_hatch
            PetAction.SETTLE_RESULT -> R.string.pet_action_settle
            PetAction.ACTIVATE_PET -> R.string.pet_action_activate
            PetAction.FEED -> R.string.feed_label
            PetAction.FOLLOW -> R.string.pet_action_follow
            PetAction.REST -> R.string.pet_action_rest
            PetAction.STAR_CULTIVATE -> R.string.pet_action_star_up
            PetAction.WAKE -> R.string.pet_action_wake
            PetAction.RENAME -> R.string.pet_action_rename
            PetAction.DECOMPOSE -> R.string.pet_action_decompose
            else -> R.string.pet_action_ack_failure
        }

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ChongWuListActivity::class.java))
        }

        /**
         * Same as start.
         */
        @JvmStatic
        fun launch(context: Context) = start(context)
    }
}
