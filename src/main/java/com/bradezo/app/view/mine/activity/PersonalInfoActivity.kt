/*
 * Hosts a PersonalInfoActivityViewModel on the PersonalInfoActivityBinding layout. The activity
 * only supplies the view model and does nothing after it is attached.
 */
package com.bradezo.app.view.mine.activity

import com.bradezo.app.databinding.PersonalInfoActivityBinding
import com.bradezo.app.view.general.activity.BaseActivity
import com.bradezo.app.viewmodel.mine.activity.PersonalInfoActivityViewModel

class PersonalInfoActivity: BaseActivity<PersonalInfoActivityBinding, PersonalInfoActivityViewModel>() {
    override fun createViewModel(): PersonalInfoActivityViewModel {
        return PersonalInfoActivityViewModel()
    }

    override fun onViewAttached(viewModel: PersonalInfoActivityViewModel?) {
    }
}
