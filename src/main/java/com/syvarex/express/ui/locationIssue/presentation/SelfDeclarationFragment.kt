/*
 * Hosts the self-declaration Compose screen inside a view-binding fragment and wires it to
 * SelfDeclarationViewModel. The screen reads the view model's uiState and sends a chosen location
 * through sendBikerLocation; the outcome comes back as SendLocationEvent values collected for the
 * view's lifetime. Success and the back button both pop the navigation back stack, while an error
 * shows a dialog and keeps the screen open.
 */
package com.syvarex.express.ui.locationIssue.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.syvarex.express.app.MyApplication
import com.syvarex.express.databinding.FragmentSelfDeclarationBinding
import com.syvarex.express.dialogs.ErrorDialog
import com.syvarex.express.ui.base.binding.BaseBindingFragment
import com.syvarex.express.ui.component.ExpressComposeSettings
import com.syvarex.express.ui.locationIssue.presentation.components.SelfDeclarationScreen
import com.syvarex.express.ui.locationIssue.viewmodel.SelfDeclarationViewModel
import com.syvarex.express.ui.locationIssue.viewmodel.SelfDeclarationViewModel.SendLocationEvent
import com.syvarex.express.util.errorhandling.toErrorMessage
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Lets the biker declare their location by hand on a map: the chosen point is sent to the server
 * and the screen closes once it is stored.
 */
class SelfDeclarationFragment : BaseBindingFragment<FragmentSelfDeclarationBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * viewModels is lazy, so viewModelFactory is read only on first use of viewModel, which must
     * come after injectDependencies.
     */
    private val viewModel: SelfDeclarationViewModel by viewModels { viewModelFactory }

    override fun injectDependencies() {
        MyApplication.commonComponent?.inject(this)
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentSelfDeclarationBinding = FragmentSelfDeclarationBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent {
            ExpressComposeSettings {
                SelfDeclarationScreen(
                    state = viewModel.uiState,
                    onLocationSelected = viewModel::sendBikerLocation,
                    onBackClicked = { findNavController().popBackStack() }
                )
            }
        }
        // Collected on the view lifecycle scope, so collection stops when the view is destroyed
        // and starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sendLocationEvent.collect { event ->
                when (event) {
                    SendLocationEvent.Success -> findNavController().popBackStack()
                    is SendLocationEvent.Error ->
                        ErrorDialog(requireContext(), event.error.toErrorMessage(requireContext())).show()
                    // Idle is ignored, so it acts as the neutral value between sends.
                    SendLocationEvent.Idle -> Unit
                }
            }
        }
    }
}
