/*
 * Hosts an EmailLoginVModel on the EmailLoginBinding layout through BaseVModelActivity. The
 * activity adds no behaviour beyond building the view model.
 */
package com.bradezo.app.view.mine.activity

import com.bradezo.app.databinding.EmailLoginBinding
import com.bradezo.app.viewmodel.mine.activity.EmailLoginVModel
import io.galvafen.viewmodel.base.activity.BaseVModelActivity

class EmailLoginActivity  :BaseVModelActivity<EmailLoginBinding,EmailLoginVModel>(){
    override fun createViewModel(): EmailLoginVModel = EmailLoginVModel()
    /**
     * Left empty: nothing needs wiring after the view model is attached.
     */
    override fun onViewAttached(viewModelEmail: EmailLoginVModel?) {
    }


}
