/*
 * Registers the SDK's crypto, approval and retry implementations as beans, each created directly
 * with new. It also enables Feign clients across the unifiedapproval package while
 * component-scanning only its feign subpackage.
 */
package com.transsion.hulk.unifiedapproval.config;

import com.transsion.hulk.unifiedapproval.service.crypto.IUaSdkCryptoService;
import com.transsion.hulk.unifiedapproval.service.crypto.UaSdkCryptoServiceImpl;
import com.transsion.hulk.unifiedapproval.service.retry.IUaSdkRetryService;
import com.transsion.hulk.unifiedapproval.service.retry.UaSdkRetryServiceImpl;
import com.transsion.hulk.unifiedapproval.service.sdk.IUaSdkService;
import com.transsion.hulk.unifiedapproval.service.sdk.UaSdkServiceImpl;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Primary;

/**
 * 配置类
 */
@EnableFeignClients(value = "com.transsion.hulk.unifiedapproval")
@ComponentScan("com.transsion.hulk.unifiedapproval.feign")
public class UaSdkAutoConfiguration {

	@Bean
	@Primary
	public IUaSdkCryptoService cryptoService() {
		return new UaSdkCryptoServiceImpl();
	}

	@Bean
	@Primary
	public IUaSdkService initUaSdkServiceImplBean() {
		return new UaSdkServiceImpl();
	}
	@Bean
	@Primary
	public IUaSdkRetryService initUaSdkRetryServiceImplBean() {
		return new UaSdkRetryServiceImpl();
	}
}
