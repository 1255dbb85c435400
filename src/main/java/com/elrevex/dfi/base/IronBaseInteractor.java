package com.elrevex.dfi.base;

/**
 * MVP 之 Interactor 接口
 * Model 接口
 *
 */
public interface IronBaseInteractor {
	
}
