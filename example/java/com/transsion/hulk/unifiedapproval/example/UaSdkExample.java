/*
 * main boots the host context, takes the job name and the request file from the non-option
 * arguments, and parses the file's UTF-8 text as JSON into the request type that job expects. It
 * then calls the matching IUaSdkService method and prints the answer as JSON. The report job
 * instead uploads the raw file bytes through UaSdkReportFeignService, with the third argument as
 * its type. The context is closed on every path, so the process ends after one job.
 */
package com.transsion.hulk.unifiedapproval.example;

import com.transsion.hulk.unifiedapproval.dto.mode1.FlowStartAndFormDataDTO;
import com.transsion.hulk.unifiedapproval.dto.mode1.FlowStartExtendParamDTO;
import com.transsion.hulk.unifiedapproval.dto.mode2.BatchApprovalDTO;
import com.transsion.hulk.unifiedapproval.dto.mode2.FlowStartDTO;
import com.transsion.hulk.unifiedapproval.feign.UaSdkReportFeignService;
import com.transsion.hulk.unifiedapproval.service.sdk.IUaSdkService;
import com.transsion.hulk.unifiedapproval.util.JacksonUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.mock.web.MockMultipartFile;

/**
 * 示例宿主应用：SDK仅因在classpath上而被装配（spring.factories）。
 * 用法: &lt;job&gt; &lt;file&gt; [type]，job 为 startFlow、start、todoState、startFlowAndPushFormData、
 * batchUpdateTodoState 或 report（zip文件与类型）；读入请求，调用SDK，打印结果后退出。
 */
@SpringBootApplication
public class UaSdkExample {

    public static void main(String[] args) throws IOException {
        // Closing the context after the answer is printed, or after an exception, releases its
        // beans so the JVM can exit.
        try (ConfigurableApplicationContext context = SpringApplication.run(UaSdkExample.class, args)) {
            // Only non-option arguments count, so Spring properties such as --key=value can be
            // given next to the job; fewer than two of them fail on the next line with
            // IndexOutOfBoundsException.
            List<String> jobArgs = context.getBean(ApplicationArguments.class).getNonOptionArgs();
            Path file = Paths.get(jobArgs.get(1));
            IUaSdkService sdk = context.getBean(IUaSdkService.class);
            // Read before the switch, so a missing or unreadable file fails before any SDK call.
            String json = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            Object answer;
            switch (jobArgs.get(0)) {
                case "startFlow":
                    answer = sdk.startFlow(JacksonUtil.parse(json, FlowStartExtendParamDTO.class));
                    break;
                case "start":
                    answer = sdk.start(JacksonUtil.parse(json, FlowStartDTO.class));
                    break;
                case "todoState":
                    answer = sdk.todoState(JacksonUtil.parse(json, FlowStartDTO.class));
                    break;
                case "startFlowAndPushFormData":
                    answer = sdk.startFlowAndPushFormData(JacksonUtil.parse(json, FlowStartAndFormDataDTO.class));
                    break;
                case "batchUpdateTodoState":
                    answer = sdk.batchUpdateTodoState(JacksonUtil.parse(json, BatchApprovalDTO.class));
                    break;
                case "report":
                    // a host passes the MultipartFile it received; the example wraps the file in Spring's test one
                    context.getBean(UaSdkReportFeignService.class).parseZipFile(new MockMultipartFile("file",
                            file.getFileName().toString(), "application/zip", Files.readAllBytes(file)), jobArgs.get(2));
                    // parseZipFile's return value is not used; the printed answer is the word sent
                    // and the file path.
                    answer = "sent " + file;
                    break;
                default:
                    // An unknown job name throws before anything is printed, and the try block
                    // still closes the context.
                    throw new IllegalArgumentException("unknown job: " + jobArgs.get(0));
            }
            System.out.println(JacksonUtil.toString(answer));
        }
    }
}
