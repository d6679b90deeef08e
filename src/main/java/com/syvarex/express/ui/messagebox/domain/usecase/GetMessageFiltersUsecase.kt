/*
 * Returns every message filter in declaration order, with current selected flags.
 */
package com.syvarex.express.ui.messagebox.domain.usecase

import com.syvarex.express.ui.messagebox.domain.model.MessageFilter
import javax.inject.Inject

class GetMessageFiltersUsecase @Inject constructor() {
    operator fun invoke(): List<MessageFilter> = MessageFilter.getValues()
}
