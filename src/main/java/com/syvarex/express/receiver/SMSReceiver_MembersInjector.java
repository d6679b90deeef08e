/*
 * Fills SMSReceiver's codeFlow field. injectMembers asks the stored Provider for a flow on each
 * call and hands it to injectCodeFlow, which assigns the field directly. create is a static
 * factory for the same object.
 */
package com.syvarex.express.receiver;

import com.syvarex.express.model.IncomingSMS;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SMSReceiver_MembersInjector implements MembersInjector<SMSReceiver> {
  private final Provider<MutableStateFlow<IncomingSMS>> codeFlowProvider;

  public SMSReceiver_MembersInjector(Provider<MutableStateFlow<IncomingSMS>> codeFlowProvider) {
    this.codeFlowProvider = codeFlowProvider;
  }

  public static MembersInjector<SMSReceiver> create(
      Provider<MutableStateFlow<IncomingSMS>> codeFlowProvider) {
    return new SMSReceiver_MembersInjector(codeFlowProvider);
  }

  @Override
  public void injectMembers(SMSReceiver instance) {
    injectCodeFlow(instance, codeFlowProvider.get());
  }

  public static void injectCodeFlow(SMSReceiver instance, MutableStateFlow<IncomingSMS> codeFlow) {
    // Assigns without any check, so a later injection overwrites an earlier one.
    instance.codeFlow = codeFlow;
  }
}
